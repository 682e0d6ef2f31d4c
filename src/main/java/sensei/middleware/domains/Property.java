/*
 * A name/value pair of strings; both fields start null with the no-argument constructor.
 */
package sensei.middleware.domains;

import org.omg.CORBA.portable.IDLEntity;

public final class Property implements IDLEntity
{
	public String nam = null;
	public String val = null;

	public Property ()
	{
	}

	public Property (String nam, String val)
	{
		this.nam = nam;
		this.val = val;
	}

}
