package sensei.middleware.domains;

/**
 * A checkpointable replica (thus save/restore of state) --- 
 * does not deal with the automated transfer of state between group members itself
 */

public interface Checkpointable extends CheckpointableOperations, sensei.middleware.gms.GroupMember, org.omg.CORBA.portable.IDLEntity
{
} // interface Checkpointable
