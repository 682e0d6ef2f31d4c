/*
 * Enumeration of three behaviours on view changes, each a single shared object paired with an int
 * code. The constructor records each instance in __array under its code, and from_int uses that
 * array to map a code back to the shared instance. Instances can therefore be compared with ==.
 */
package sensei.middleware.domains;

public final class BehaviourOnViewChanges implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared before the constants so the array exists when their constructors store into it.
   */
  private static sensei.middleware.domains.BehaviourOnViewChanges[] __array = new sensei.middleware.domains.BehaviourOnViewChanges [__size];

  public static final int _MembersOnTransferExcludedFromGroup = 0;
  public static final sensei.middleware.domains.BehaviourOnViewChanges MembersOnTransferExcludedFromGroup = new sensei.middleware.domains.BehaviourOnViewChanges (_MembersOnTransferExcludedFromGroup);
  public static final int _StatelessMembersDoNotBelongToGroup = 1;
  public static final sensei.middleware.domains.BehaviourOnViewChanges StatelessMembersDoNotBelongToGroup = new sensei.middleware.domains.BehaviourOnViewChanges (_StatelessMembersDoNotBelongToGroup);
  public static final int _StatelessMembersBelongToGroup = 2;
  public static final sensei.middleware.domains.BehaviourOnViewChanges StatelessMembersBelongToGroup = new sensei.middleware.domains.BehaviourOnViewChanges (_StatelessMembersBelongToGroup);

  public int value ()
  {
    return __value;
  }

  public static sensei.middleware.domains.BehaviourOnViewChanges from_int (int value)
  {
    // Codes outside 0 to 2 throw ArrayIndexOutOfBoundsException; for example, from_int(1) returns
    // StatelessMembersDoNotBelongToGroup.
    return __array[value];
  }

  protected BehaviourOnViewChanges (int value)
  {
    __array[value] = this;
    __value = value;
  }
} // class BehaviourOnViewChanges
