/*
 * Declares the one callback, propertiesUpdated, that a properties listener implements.
 */
package sensei.middleware.domains;

public interface PropertiesListenerOperations
{

	public void	propertiesUpdated (int wsnId);

}
