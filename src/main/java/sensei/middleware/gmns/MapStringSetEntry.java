package sensei.middleware.gmns;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Structure for an entry in a map.
 *
 */

public final class MapStringSetEntry
implements IDLEntity
{

    public MapStringSetEntry() {}

    /**
     * On the wire, value is encoded as a subgroup id, although here it is a plain int.
     */
    public MapStringSetEntry(String key, int value) {
        this.key= key;
        this.value= value;
    }

    public String key;
    public int value;


}
