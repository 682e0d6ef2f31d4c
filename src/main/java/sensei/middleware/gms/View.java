package sensei.middleware.gms;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct of the view given to the group members: the view id as a CORBA long, then the
 * lists of members, new members and expulsed members.
 */
public final class View
	implements IDLEntity
{
  public int viewId;
  public int[] members;
  public int[] newMembers;
  public int[] expulsedMembers;

  //
  // Constructors 
  //
  public View ()
  {
  }

  public View (int _viewId,
	       int[] _members,
	       int[] _newMembers,
	       int[] _expulsedMembers)
  {
    viewId = _viewId;
    members = _members;
    newMembers = _newMembers;
    expulsedMembers = _expulsedMembers;
  }
}
