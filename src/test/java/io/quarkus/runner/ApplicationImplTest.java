/*
 * Checks a full start and stop of ApplicationImpl: after start, configuration answers the
 * application version and the ArC container runs; after stop, Arc.container() returns null.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;

public class ApplicationImplTest {

    @Test
    public void startsAndStops() {
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        assertEquals("0.0.86", ConfigProvider.getConfig().getValue("quarkus.application.version", String.class));
        assertTrue(Arc.container().isRunning());
        application.stop();
        assertNull(Arc.container());
    }

}
