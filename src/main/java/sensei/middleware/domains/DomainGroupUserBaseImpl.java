package sensei.middleware.domains;

import sensei.middleware.util.ORBcentral;

/**
 * A Base Implementation class for the <code>DomainGroupUser</code>
 * interface.
 *
 * @see sensei.middleware.domains.DomainGroupUser
 */
public abstract class DomainGroupUserBaseImpl
  extends DomainGroupUserPOA
{
    //
    // Instance variables
    //

    protected DomainGroupUser thisDomainGroupUser;
    /**
     * Object id returned by activation, kept so that deactivate removes this servant from the same
     * POA.
     */
    byte id[];

    //
    // Constructor & activation - public
    //

    public DomainGroupUserBaseImpl() throws Exception
    {
	// Activation runs inside the superclass constructor, so requests may arrive before subclass
	// fields are initialised.
	this(true);
    }
      
    public DomainGroupUserBaseImpl(boolean activate) throws Exception
    {
	if(activate) 
	    activate();
    }
      
    /**
     * Activate object in POA
     *
     * @exception Exception
     */
    public void activate() throws Exception
    {
      // While a reference is held, further calls to activate do nothing.
      if(thisDomainGroupUser == null) {
        id = ORBcentral.getPOA().activate_object(this);
        thisDomainGroupUser = DomainGroupUserHelper.narrow(
            ORBcentral.getPOA().id_to_reference(id));
      }
    }

    /**
     * Deactivate object from POA
     *
     * @exception Exception
     */
    public void deactivate() throws Exception
    {
      synchronized(this) {
        if (thisDomainGroupUser != null) {
          ORBcentral.getPOA().deactivate_object(id);
        }
        // The reference is cleared even if nothing was active, so activate can run again
        // afterwards.
        thisDomainGroupUser = null;
      }
    }

   /**
    * Return a CORBA reference of this object.
	* @return CORBA reference
    */
    public final DomainGroupUser theDomainGroupUser()
    {
	return thisDomainGroupUser;
    }

}
