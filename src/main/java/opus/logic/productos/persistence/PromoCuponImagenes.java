/*
 * JPA entity for the imgsPromoCupon table that stores one image per promotion id. The id is the
 * primary key, the description is capped at 50 characters by Bean Validation, and the image bytes
 * are mapped as a large object.
 */
package opus.logic.productos.persistence;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "imgsPromoCupon")
public class PromoCuponImagenes implements Serializable {
    
    /**
     * Primary key, so at most one row exists per promotion id; the facade looks rows up by this
     * value.
     */
    @Id
    @Column(name="promocionId")    
    private String promocionId;
    
    @Size(max = 50)
    @Column(name = "promocionDsc")
    private String promocionDsc;
    
    /**
     * Mapped as a LOB because the column holds raw binary image data.
     */
    @Lob
    @Column(name="imagen")
    private byte[] imagen; 
    
    /**
     * JPA needs a no-argument constructor to build instances it loads.
     */
    public PromoCuponImagenes() {
    }
    
    public String getPromocionId() {
        return promocionId;
    }

    public void setPromocionId(String promocionId) {
        this.promocionId = promocionId;
    }

    public String getPromocionDsc() {
        return promocionDsc;
    }

    public void setPromocionDsc(String promocionDsc) {
        this.promocionDsc = promocionDsc;
    }

    public byte[] getImagen() {
        return imagen;
    }

    /**
     * Stores the given array itself, without copying it.
     */
    public void setImagen(byte[] imagen) {
        this.imagen = imagen;
    }  
}
