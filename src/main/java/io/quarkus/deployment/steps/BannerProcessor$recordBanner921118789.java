/*
 * Startup task that builds the banner runtime config and stores a banner supplier under "banner",
 * which the runtime logging setup task later reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.domino.DominoInfo;
import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.eclipse.microprofile.config.ConfigProvider;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        BannerRuntimeConfig config = new BannerRuntimeConfig();
        // The banner is on unless quarkus.banner.enabled says otherwise; an absent property falls
        // back to true.
        config.enabled = ConfigProvider.getConfig().getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
        // The banner text is the project name constant followed by one newline.
        context.putValue("banner", new BannerRecorder(new RuntimeValue<>(config))
                .provideBannerSupplier(DominoInfo.PROJECT_NAME + "\n"));
    }

}
