/*
 * Remote Monitor reference type, joining MonitorOperations with the CORBA object interface.
 */
package sensei.middleware.domains;

public interface Monitor
	extends MonitorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // Monitor
