package sensei.middleware.gmns;

import sensei.middleware.domains.DomainMessage;

/**
 * Both public fields start at their defaults, null and false, until the sender sets them.
 */
public class SetMemberInfoChangedMessage 
extends DomainMessage {
    public MemberInfo info;
    public boolean add;
}
