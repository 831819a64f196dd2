/*
 * Local EJB contract for inserting, replacing, deleting and reading a promotion's image, keyed by
 * promotion id.
 */
package opus.persistence;

import javax.ejb.Local;

@Local
public interface PromoCuponImagesFacade {
    
    public void insertPromotionImage(String idPromotion, String descPromotion, byte[] image) throws Exception;

    public void deletePromotionImage(String idPromotion) throws Exception;
    
    public void updatePromotionImage(String idPromotion, String descPromotion, byte[] image) throws Exception;
    
    /**
     * Returns null when no image is stored for the id.
     */
    public byte[] getPromotionImage(String idPromotion) throws Exception;  
}
