/*
 * Checks the promotion-image bean through its local view: insert, read, update and delete by id,
 * plus the failure cases. One embeddable container, started once per class, serves every test, so
 * each test uses its own id to avoid rows left by the others. Before each test, and again after a
 * call that throws, the test instance is bound so the container injects a fresh bean reference.
 */
package opus.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Deploys target/classes in the OpenEJB embeddable container and calls the bean through its local
 * view, as a caller bean of the same application would.
 */
public class PromoCuponImagesFacadeTest {

    /**
     * Static because start and stop are class-level, so the container lives from the first test to
     * the last.
     */
    private static EJBContainer container;

    @EJB
    private PromoCuponImagesFacade facade;

    @BeforeClass
    public static void start() {
        container = EJBContainer.createEJBContainer();
    }

    @AfterClass
    public static void stop() {
        container.close();
    }

    /** Takes a new reference; the container discards the instance after a system exception. */
    @Before
    public void inject() throws Exception {
        // Binding under "inject" makes the container fill the @EJB field of this test instance.
        container.getContext().bind("inject", this);
    }

    @Test
    public void insertThenGet() throws Exception {
        facade.insertPromotionImage("P1", "Promo 1", new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, facade.getPromotionImage("P1"));
    }

    @Test
    public void updateReplacesImage() throws Exception {
        facade.insertPromotionImage("P2", "Promo 2", new byte[] {1});
        facade.updatePromotionImage("P2", "Promo 2 bis", new byte[] {9, 9});
        assertArrayEquals(new byte[] {9, 9}, facade.getPromotionImage("P2"));
    }

    @Test
    public void deleteRemovesImage() throws Exception {
        facade.insertPromotionImage("P3", "Promo 3", new byte[] {3});
        facade.deletePromotionImage("P3");
        assertNull(facade.getPromotionImage("P3"));
    }

    @Test
    public void unknownIdReadsNullAndDeletesHarmlessly() throws Exception {
        assertNull(facade.getPromotionImage("NONE"));
        // Deleting an absent id is expected not to throw, and the following read shows it created
        // nothing.
        facade.deletePromotionImage("NONE");
        assertNull(facade.getPromotionImage("NONE"));
    }

    @Test
    public void updateOfUnknownIdStoresIt() throws Exception {
        facade.updatePromotionImage("P4", "Promo 4", new byte[] {4});
        assertArrayEquals(new byte[] {4}, facade.getPromotionImage("P4"));
    }

    @Test
    public void duplicateInsertFailsAndKeepsImage() throws Exception {
        facade.insertPromotionImage("P5", "Promo 5", new byte[] {5});
        assertThrows(EJBException.class, () -> facade.insertPromotionImage("P5", "Other", new byte[] {6}));
        // Re-runs the @Before step so the read below goes through a new reference.
        inject();
        assertArrayEquals(new byte[] {5}, facade.getPromotionImage("P5"));
    }

    @Test
    public void descriptionOver50IsRejected() throws Exception {
        // Builds 51 'x' characters: new char[51] holds '\0' in every slot, and each is replaced,
        // giving one over the 50 the test name allows.
        String desc = new String(new char[51]).replace('\0', 'x');
        assertThrows(EJBException.class, () -> facade.insertPromotionImage("P6", desc, new byte[] {6}));
        inject();
        assertNull(facade.getPromotionImage("P6"));
    }
}
