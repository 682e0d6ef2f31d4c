package sensei.middleware.gms;

/** marker value */
public interface INVALID_GROUP_MEMBER_ID
{
    /**
     * The only content is the constant. Compare member ids against it rather than against a
     * literal.
     */
    int value = 0;
} // INVALID_GROUP_MEMBER_ID
