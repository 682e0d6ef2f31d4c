/*
 * Gives DynamicSubgroupsUser servants a lifecycle on the POA returned by ORBcentral. activate
 * registers the servant, keeps its object id and narrows the resulting reference, and deactivate
 * undoes that registration. Subclasses supply the three operations. theDynamicSubgroupsUser
 * returns the stored reference, which is null before activation and after deactivation.
 */
package sensei.middleware.domains;

public abstract class DynamicSubgroupsUserBaseImpl
    extends sensei.middleware.domains.DynamicSubgroupsUserPOA
{
    /* constructors */
    public DynamicSubgroupsUserBaseImpl ()
        throws Exception
    {
        // The no-argument constructor activates at once, so a POA activation failure surfaces as
        // an exception from construction.
        this (
            true
            );
    }

    public DynamicSubgroupsUserBaseImpl (
        boolean activateNow
        )
        throws Exception
    {
        if (activateNow)
        {
            activate ();
        }
    }

    public void activate ()
        throws Exception
    {
        // The null check makes a second activate call do nothing while the servant is active.
        if (thisDynamicSubgroupsUser == null)
        {
            id =
                sensei
                    .
                    middleware
                    .
                    util
                    .
                    ORBcentral
                    .
                    getPOA ()
                    .
                    activate_object (this);
            // The object id is turned back into a reference and narrowed, so holders get a typed
            // DynamicSubgroupsUser rather than a plain CORBA object.
            thisDynamicSubgroupsUser =
                sensei
                    .
                    middleware
                    .
                    domains
                    .
                    DynamicSubgroupsUserHelper
                    .
                    narrow (
                        sensei
                            .
                            middleware
                            .
                            util
                            .
                            ORBcentral
                            .
                            getPOA ()
                            .
                            id_to_reference (id)
                        );
        }
    }

    public void deactivate ()
        throws Exception
    {
        synchronized (this)
        {
            // Only an active servant is removed from the POA, but the reference is cleared either
            // way, so repeated deactivate calls are harmless.
            if (thisDynamicSubgroupsUser != null)
            {
                sensei
                    .
                    middleware
                    .
                    util
                    .
                    ORBcentral
                    .
                    getPOA ()
                    .
                    deactivate_object (id);
            }
            thisDynamicSubgroupsUser = null;
        }
    }

    /* methods */
    public final sensei.middleware.domains.DynamicSubgroupsUser theDynamicSubgroupsUser ()
    {
        return thisDynamicSubgroupsUser;
    }

    /* variables */
    protected sensei.middleware.domains.DynamicSubgroupsUser thisDynamicSubgroupsUser;
    /**
     * The object id that the POA returned on activation; deactivate passes it back to remove the
     * same servant.
     */
    byte[] id;

}
