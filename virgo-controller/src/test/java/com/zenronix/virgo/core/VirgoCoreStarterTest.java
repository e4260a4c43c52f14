/*
 * Checks how VirgoConfig.kieContainer and VirgoDeployConsumer pick a rule container, against the
 * shared cache and the container KieUtils holds. The first test rewrites the cached jar address to
 * an empty value and then to a missing jar. It restores the saved value in a finally block so
 * later tests see the original. The second test first deploys a project over HTTP so the cache
 * holds a real jar address, then replays that address under another project's code.
 */
package com.zenronix.virgo.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.virgo.VirgoWebTestBase;
import com.zenronix.virgo.core.config.VirgoConfig;
import com.zenronix.virgo.core.service.VirgoDeployConsumer;
import com.zenronix.virgo.core.utils.KieUtils;
import com.zenronix.virgo.exception.VirgoBusinessException;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.kie.api.runtime.KieContainer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.mock.env.MockEnvironment;

/**
 * The starter's branches around loading a rule jar: at start and on a deploy notice.
 */
class VirgoCoreStarterTest extends VirgoWebTestBase {

    /**
     * The cache entry the first test overwrites to steer kieContainer, and from which the second
     * test reads the address the deploy left.
     */
    private static final String CACHE_KEY = "VIRGO_PACKAGE_virgo_default";

    @Autowired
    private Environment environment;

    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private FileClient fileClient;

    @Autowired
    private VirgoDeployConsumer virgoDeployConsumer;

    @Test
    void startFallsBackToTheClasspathContainerWithoutAJar() {
        // Saved so the finally block can put back what other tests rely on, even when an assertion
        // fails.
        Object cached = cacheClient.get(CACHE_KEY);
        // A fresh VirgoConfig given only the test environment, so each kieContainer call re-runs
        // the start-up loading on demand.
        VirgoConfig config = new VirgoConfig();
        config.setEnvironment(environment);
        try {
            // nothing cached, then an address where no jar is: a classpath container that KieUtils is not given
            cacheClient.set(CACHE_KEY, "");
            KieContainer uncached = config.kieContainer(cacheClient, fileClient);
            cacheClient.set(CACHE_KEY, "http://localhost:" + STUB_SERVER.getAddress().getPort() + "/virgo/0/jars/none.jar");
            KieContainer unreachable = config.kieContainer(cacheClient, fileClient);
            assertThat(uncached).isNotNull();
            assertThat(unreachable).isNotNull();
            assertThat(KieUtils.getKieContainer()).isNotSameAs(uncached).isNotSameAs(unreachable);
        } finally {
            // Runs whether or not an assertion above failed.
            cacheClient.set(CACHE_KEY, cached);
        }

        // without a project name there is no cache key to read
        VirgoConfig unnamed = new VirgoConfig();
        // MockEnvironment starts with no properties, so no project name can be read.
        unnamed.setEnvironment(new MockEnvironment());
        // The missing name surfaces as a VirgoBusinessException with message code 1005 instead of
        // a container.
        assertThatThrownBy(() -> unnamed.kieContainer(cacheClient, fileClient))
                .isInstanceOfSatisfying(VirgoBusinessException.class, e -> assertThat(e.getMsgCode()).isEqualTo("1005"));
    }

    @Test
    void noticeOfAnotherProjectLeavesTheContainer() throws Exception {
        // Deploying project 1000001 through the controller is expected to put a jar address under
        // CACHE_KEY; respCode 0000 marks success.
        assertThat(post("/virgo/project/deploy", Map.of("projectId", 1000001)).getString("respCode")).isEqualTo("0000");
        KieContainer current = KieUtils.getKieContainer();
        // Reused so the notice names a loadable jar and only the project code differs from a valid
        // deploy.
        String jar = (String) cacheClient.get(CACHE_KEY);
        String content = JSON.toJSONString(Map.of("projectCode", "another_project", "jarPackagePath", jar));
        // The tag carries the same foreign project code as the body.
        ProxyMessage message = new ProxyMessage("VIRGO_DEPLOY_TOPIC", "VIRGO_DEPLOY_TAG_another_project", content);

        // The consumer reports the foreign notice as consumed rather than failed.
        assertThat(virgoDeployConsumer.onMessage(message)).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
        // Same instance, not merely an equal one, so the notice neither rebuilt nor replaced the
        // container.
        assertThat(KieUtils.getKieContainer()).isSameAs(current);
    }

}
