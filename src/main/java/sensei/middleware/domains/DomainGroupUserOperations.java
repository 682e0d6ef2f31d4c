package sensei.middleware.domains;

/** 
 * An interface for the users of the <code>DomainGroupHandler</code>.
 * Other users should be interested in the events of their domains.
 *
 * @see sensei.middleware.domains.DomainGroupHandler
 */

public interface DomainGroupUserOperations {
  /**
   * Notify that the member has been accepted in domain
   *
   * @param domainId Domain Identifier
   */
  public void domainAccepted(int domainId);

  /**
   * Notify that the member has been expulsed from domain
   *
   * @param reason DomainExpulsionReason
   */
  public void domainExpulsed(DomainExpulsionReason reason);

  /**
   * Notify that coordinator has obtained state from new members
   *
   * @param result whether the state was obtained
   */
  public void stateObtained(boolean result);

  /**
   * Notify that a registered subgroup has an offending member
   *
   * @param subgroupId Subgroup Identifier
   * @param member Group Member
   */
  public void offendingSubgroup(int subgroupId, String member);
}
