/*
 * Member operations layered on GroupHandler's: receiving tokens, views and message batches,
 * confirming messages, recovering tokens, and creating or joining a group; all but
 * allowTokenRecovery return a boolean.
 */
package sensei.middleware.gms;

public interface SenseiGMSMemberOperations
  extends GroupHandlerOperations
{
  boolean receiveToken (int sender, Token token);
  boolean receiveView (int view, InternalView theView, Token token);
  boolean receiveMessages (int sender, Message [] messages, MessageId firstMessageId);
  boolean confirmMessages (int sender, MessageId lastReceivedMessageId);
  boolean receivePTPMessages (int sender, Message [] messages, MessageId firstMessageId);
  AllowTokenRecoveryAnswer allowTokenRecovery (int sender, InternalViewId lastKnownView);
  boolean recoverToken (int sender);
  boolean addGroupMember (SenseiGMSMember gmember);
  boolean createGroup ();  
  boolean joinGroup (SenseiGMSMember gmember);  
}
