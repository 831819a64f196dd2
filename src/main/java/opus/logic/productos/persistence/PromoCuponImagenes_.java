/*
 * Static JPA metamodel for PromoCuponImagenes; the provider fills these attributes so criteria
 * queries can refer to the entity's three columns in a type-checked way.
 */
package opus.logic.productos.persistence;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PromoCuponImagenes.class)
public abstract class PromoCuponImagenes_ {

    public static volatile SingularAttribute<PromoCuponImagenes, String> promocionId;
    public static volatile SingularAttribute<PromoCuponImagenes, String> promocionDsc;
    public static volatile SingularAttribute<PromoCuponImagenes, byte[]> imagen;
    
}
