package sensei.middleware.gmns;

import sensei.middleware.domains.DomainMessage;

/**
 * Value type that adds a member information and whether it is added or removed to the
 * DomainMessage fields. _read and _write must stay mirror images.
 */
public abstract class SetMemberInfoChangedMessage 
extends DomainMessage {
    public MemberInfo info;
    public boolean add;
  private static String[] _OB_truncatableIds_ = {
    SetMemberInfoChangedMessageHelper.id()
  };

  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Base fields come first, then the member information, then the flag.
    super._read (istream);
    info = MemberInfoHelper.read (istream);
    add = istream.read_boolean();
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    super._write (ostream);
    MemberInfoHelper.write (ostream, info);
    ostream.write_boolean (add);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SetMemberInfoChangedMessageHelper.type();
  }

}
