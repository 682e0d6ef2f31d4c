/*
 * Value struct for a group view: a view id, an array of member references and two int arrays,
 * memberIds and newMembers, which InternalViewHelper marshals in that order.
 */
package sensei.middleware.gms;

import org.omg.CORBA.portable.IDLEntity;

public final class InternalView
	implements IDLEntity
{
  public InternalViewId viewId;
  public SenseiGMSMember [] members;
  public int [] memberIds;
  public int [] newMembers;

  //
  // Constructors 
  //
  public InternalView ()
  {
  }

  public InternalView (InternalViewId _viewId,
		       SenseiGMSMember [] _members,
		       int [] _memberIds,
		       int [] _newMembers)
  {
    viewId = _viewId;
    members = _members;
    memberIds = _memberIds;
    newMembers = _newMembers;
  }
}
