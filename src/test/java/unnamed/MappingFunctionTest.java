/*
 * Builds MappingFunction with no service and checks that it maps a data-service result carrying an
 * integration name to a success holding the matching CovaPayIntegrationType.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;

import net.elrozo.domain.covaresult.CovaResult;

import org.junit.Test;

public class MappingFunctionTest {
    @Test
    public void theIntegrationDataServicesMappingNamesTheIntegration() {
        MappingFunction mapping = new MappingFunction((CovaPayIntegrationDataService) null);
        assertEquals(new CovaResult.Success<>(CovaPayIntegrationType.Adyen), mapping.invoke(new CovaPayIntegrationDataService.Result("Adyen")));
    }
}
