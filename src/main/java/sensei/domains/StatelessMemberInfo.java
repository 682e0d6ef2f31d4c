package sensei.domains;

/**
 * <br>What: Encapsulates information related to stateless members</br>
 * <br>Protocols: All layer protocols</br>
 **/
class StatelessMemberInfo {
  int initialView;
  /**
   * Null until setCoordinator is called; boxed so that "no coordinator" differs from any id.
   */
  Integer coordinator;

  public StatelessMemberInfo(int initialView) {
    this.initialView = initialView;
    this.coordinator = null;
  }

  public void setCoordinator(Integer coord) {
    this.coordinator = coord;
  }

  public Integer getCoordinator() {
    return coordinator;
  }

  public int getInitialView() {
    return initialView;
  }
}
