/*
 * Holds a single constant, 65535, as the field value, which is implicitly public static final.
 */
package sensei.middleware.domains;

public interface MAX_STATIC_SUBGROUP_ID
{
    int value = 65535;
}
