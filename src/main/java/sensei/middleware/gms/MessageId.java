/*
 * Struct identifying a message by a view number and an id, both 32-bit ints.
 */
package sensei.middleware.gms;

import org.omg.CORBA.portable.IDLEntity;

public final class MessageId
	implements IDLEntity
{
  public int view;
  public int id;

  //
  // Constructors 
  //
  public MessageId ()
  {
  }

  public MessageId (int _view,
		    int _id)
  {
    view = _view;
    id = _id;
  }
}
