package sensei.domains;

import sensei.middleware.domains.DynamicSubgroupInfo;

/** Example class that implements the abstract DynamicSubgroupInfo class.
  * @see DynamicSubgroupInfo
  */
public class DynamicSubgroupInfoImpl extends DynamicSubgroupInfo {
}
