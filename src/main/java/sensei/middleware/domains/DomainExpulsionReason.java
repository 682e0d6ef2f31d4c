/*
 * Fixed set of eight expulsion reasons, each a single shared instance paired with an int constant
 * from 0 to 7. Each constructor records its instance in a static array at its own index. from_int
 * can then map an int back to that same object, value() maps it forward, and instances can be
 * compared with ==.
 */
package sensei.middleware.domains;

/**
 * The expulsion reasons are the enumeration of all the possible inconsistence
 * causes during the join process to a domain.
 */
public final class DomainExpulsionReason implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Declared before the constants so it already exists when their initializers run the
   * constructor; moved below them, the constructor would find it null. Its size of 8 must match
   * the number of constants.
   */
  private static DomainExpulsionReason[] _array = new DomainExpulsionReason[8];
  private int value_;
  public static final int _GMSLeaveEvent = 0;
  public static final DomainExpulsionReason GMSLeaveEvent = new DomainExpulsionReason(_GMSLeaveEvent);
  public static final int _WrongPropertyAllowance = 1;
  public static final DomainExpulsionReason WrongPropertyAllowance = new DomainExpulsionReason(_WrongPropertyAllowance);
  public static final int _WrongStaticSubgroupsComposition = 2;
  public static final DomainExpulsionReason WrongStaticSubgroupsComposition = new DomainExpulsionReason(_WrongStaticSubgroupsComposition);
  public static final int _WrongCoordinatorElectionPolicy = 3;
  public static final DomainExpulsionReason WrongCoordinatorElectionPolicy = new DomainExpulsionReason(_WrongCoordinatorElectionPolicy);
  public static final int _WrongBehaviourMode = 4;
  public static final DomainExpulsionReason WrongBehaviourMode = new DomainExpulsionReason(_WrongBehaviourMode);
  public static final int _WrongDynamicPolicy = 5;
  public static final DomainExpulsionReason WrongDynamicPolicy = new DomainExpulsionReason(_WrongDynamicPolicy);
  public static final int _WrongSubgroupsTypes = 6;
  public static final DomainExpulsionReason WrongSubgroupsTypes = new DomainExpulsionReason(_WrongSubgroupsTypes);
  public static final int _SubgroupError = 7;
  public static final DomainExpulsionReason SubgroupError = new DomainExpulsionReason(_SubgroupError);

  public int value ()
  {
    return value_;
  }

  /**
   * Example: from_int(3) returns WrongCoordinatorElectionPolicy; a value below 0 or above 7 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static DomainExpulsionReason from_int (int value)
  {
    return _array[value];
  }

  /**
   * Registers the instance at its value; a second instance with the same value would replace the
   * earlier entry in _array.
   */
  protected DomainExpulsionReason (int value)
  {
    _array[value]=this;
    value_ = value;
  }
}
