package sensei.middleware.gmns;

import org.omg.CORBA.portable.IDLEntity;

import sensei.middleware.domains.ExtendedCheckpointable;

/**
 * Set of member informations offering the 'normal' set operations:
 * adding or removing members, getting a member information and
 * transferring the set into an array.</br>
 */
public interface SetMemberInfo
extends
SetMemberInfoOperations, ExtendedCheckpointable, SetMemberInfoObservable, IDLEntity
{
}
