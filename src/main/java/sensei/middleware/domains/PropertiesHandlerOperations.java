package sensei.middleware.domains;

/**
 * These are the property operations of a group member, implemented by servants and reached through
 * PropertiesHandler references.
 */
public interface PropertiesHandlerOperations 
{

  // Enable the properties of this group member.
  void enableProperties () throws sensei.middleware.domains.MemberStateException;

  // Determine if the properties are enabled.
  boolean arePropertiesEnabled ();

  // Set the listener interface that is called for Property changes.
  void setPropertiesListener (sensei.middleware.domains.PropertiesListener listener) throws sensei.middleware.domains.PropertiesDisabledException;

  // Returns the properties of all members in this group.
  sensei.middleware.domains.MemberProperties[] getAllProperties () throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException;

  // Returns the property with the given key of all members in this group.
  sensei.middleware.domains.MemberProperties[] getPropertyForAllMembers (String key) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException;

  // Returns the properties of a member in the group.
  sensei.middleware.domains.Property[] getMemberProperties (int id) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException;

  // Returns the property with the given key of a member in the group.
  String getMemberProperty (int id, String key) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException;

  // Returns the properties of this group member.
  sensei.middleware.domains.Property[] getProperties () throws sensei.middleware.domains.PropertiesDisabledException;

  // Returns the property with the given key of this group member.
  String getProperty (String key) throws sensei.middleware.domains.PropertiesDisabledException;

  // Sets the given properties for this group member.
  void setProperties (sensei.middleware.domains.Property[] properties) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException;

  // Adds the given properties for this group member.
  void addProperties (sensei.middleware.domains.Property[] properties) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException;

  // Removes the given properties for this group member.
  void removeProperties (sensei.middleware.domains.Property[] properties) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.PropertiesDisabledException;
} // interface PropertiesHandlerOperations
