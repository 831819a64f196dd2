package opus.persistence;

import javax.persistence.EntityManager;

/**
 * Base of the JPA facades; each subclass hands over the EntityManager the container injected.
 */
public abstract class JPAFacade<T> {

    /**
     * Each subclass supplies the manager its container injected; nothing here creates one.
     */
    protected abstract EntityManager getEntityManager();
}
