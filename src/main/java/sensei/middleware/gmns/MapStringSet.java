/*
 * Combines MapStringSetOperations, ExtendedCheckpointable and MapStringSetObservable into one IDL
 * entity type and declares no members of its own.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.portable.IDLEntity;

import sensei.middleware.domains.ExtendedCheckpointable;

public interface MapStringSet
extends
MapStringSetOperations, ExtendedCheckpointable, MapStringSetObservable, IDLEntity
{
}
