/*
 * Joins checkpointing and observer registration with access to a set of MemberInfo elements; each
 * of the four methods declared here may throw MemberStateException.
 */
package sensei.middleware.gmns;

import sensei.middleware.domains.ExtendedCheckpointableOperations;
import sensei.middleware.domains.MemberStateException;

public interface SetMemberInfoOperations extends ExtendedCheckpointableOperations, SetMemberInfoObservableOperations {
public boolean add( MemberInfo memberInfo) throws MemberStateException;
public boolean remove( MemberInfo memberInfo) throws MemberStateException;
public MemberInfo get() throws MemberStateException;
public MemberInfo[] toArray() throws MemberStateException;
};
