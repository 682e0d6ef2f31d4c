/*
 * Plain data record with two public fields, marshalled by CoordinatorInformationHelper as a
 * location followed by a sequence of locations.
 */
package sensei.middleware.domains;

public final class CoordinatorInformation implements org.omg.CORBA.portable.IDLEntity
{
  public int statusMember;
  public int[] currentCoordinations;

  public CoordinatorInformation()
  {
  }

  /**
   * Keeps the array reference it is given rather than a copy.
   */
  public CoordinatorInformation(int statusMember, int[] currentCoordinations)
  {
    this.statusMember = statusMember;
    this.currentCoordinations = currentCoordinations;
  }

}
