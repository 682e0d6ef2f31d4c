package sensei.middleware.gms;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct answering a token recovery request: whether the communication is valid, whether
 * the recovery is allowed, and the last message the answering member knows of.
 */
public final class AllowTokenRecoveryAnswer
	implements IDLEntity
{
  public boolean validCommunication;
  public boolean recoveryAllowed;
  public MessageId lastMessage;

  //
  // Constructors 
  //
  public AllowTokenRecoveryAnswer ()
  {
  }

  public AllowTokenRecoveryAnswer (boolean _validCommunication,
				   boolean _recoveryAllowed,
				   MessageId _lastMessage)
  {
    validCommunication = _validCommunication;
    recoveryAllowed = _recoveryAllowed;
    lastMessage = _lastMessage;
  }
}
