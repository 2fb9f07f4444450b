/*
 * Checks that starting fails when a build-time-fixed property differs at runtime and the mismatch
 * policy is fail.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class BuildTimeConfigChangeTest {

    @Test
    public void failsOnChangedBuildTimeProperty() {
        // A system property overrides the fixed application name, creating the mismatch.
        System.setProperty("quarkus.application.name", "renamed");
        System.setProperty("quarkus.configuration.build-time-mismatch-at-runtime", "fail");
        RuntimeException e = assertThrows(RuntimeException.class, () -> new ApplicationImpl().start(new String[0]));
        // The expected message is on the cause of the thrown RuntimeException, not on the
        // exception itself.
        assertTrue(e.getCause().getMessage()
                .contains("quarkus.application.name is set to 'renamed' but it is build time fixed to 'quarkus-domino'"));
    }

}
