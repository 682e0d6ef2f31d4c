/*
 * Two-integer struct naming a view, its id and the installing value, each sent as an IDL long.
 */
package sensei.middleware.gms;

import org.omg.CORBA.portable.IDLEntity;

public final class InternalViewId
	implements IDLEntity
{
  public int id;
  public int installing;

  //
  // Constructors 
  //
  public InternalViewId ()
  {
  }

  public InternalViewId (int _id,
			 int _installing)
  {
    id = _id;
    installing = _installing;
  }
}
