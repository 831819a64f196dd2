/*
 * Stateful EJB that implements the image facade over the OpusDataPU persistence context. Each call
 * runs in a new container transaction with a 1200-second timeout, so a failure rolls back only
 * that call. Insert and update build a new entity from the arguments, while delete and read look
 * the row up by primary key with JPQL and act on the first match.
 */
package opus.persistence;

import java.util.List;

import javax.ejb.Stateful;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import opus.logic.productos.persistence.PromoCuponImagenes;

import org.jboss.ejb3.annotation.TransactionTimeout;

@Stateful(name="ProductsPromoCupon", mappedName="ProductsPromoCupon")
@TransactionManagement(TransactionManagementType.CONTAINER)
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
@TransactionTimeout(1200)

public class PromoCuponImagesFacadeImp extends JPAFacade<PromoCuponImagenes>
    implements PromoCuponImagesFacade {

    @PersistenceContext(unitName="OpusDataPU")
    private EntityManager em;

    @Override
    public void insertPromotionImage(String idPromotion, String descPromotion, byte[] image) throws Exception {        
        PromoCuponImagenes pi = new PromoCuponImagenes();
        pi.setPromocionId(idPromotion);
        pi.setPromocionDsc(descPromotion);
        pi.setImagen(image);
        // persist fails, either here or at flush or commit, when a row with this id already
        // exists.
        em.persist(pi);  
    }
    
    @Override
    public void deletePromotionImage(String idPromotion) throws Exception {        
        String sql = "SELECT p FROM PromoCuponImagenes p WHERE p.promocionId = :promocionId";
        Query q = em.createQuery(sql);
        q.setParameter("promocionId", idPromotion);
        List<PromoCuponImagenes> lista = q.getResultList();
        // An unknown id is ignored without error.
        if (lista != null && !lista.isEmpty()) {
            em.remove(lista.get(0));
        }
    }
    @Override
    public void updatePromotionImage(String idPromotion, String descPromotion, byte[] image) throws Exception {        
        PromoCuponImagenes pi = new PromoCuponImagenes();
        pi.setPromocionId(idPromotion);
        pi.setPromocionDsc(descPromotion);
        pi.setImagen(image);
        // merge copies this state onto the stored row, or inserts a row if the id is new, so every
        // column is overwritten and a null argument clears its column.
        em.merge(pi);
    }
    @Override
    protected EntityManager getEntityManager() {
        return em;
    }  
    @Override
    public byte[] getPromotionImage(String idPromotion) throws Exception {
        String sql = "SELECT p FROM PromoCuponImagenes p WHERE p.promocionId = :promocionId";
        Query q = em.createQuery(sql);
        q.setParameter("promocionId", idPromotion);
        List<PromoCuponImagenes> lista = q.getResultList();
        // Null means no stored image for this id, not a failure.
        if (lista == null || lista.isEmpty())
            return null;
        return lista.get(0).getImagen();
    }
}
