package com.zenronix.virgo;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.zenronix.virgo.stubs.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The whole service as it starts, with MariaDB and Redis of this machine and the stand-in server
 * started in-process on a free port; requests go through MockMvc as JSON. The tests keep to a
 * database, a Redis database and a deploy topic of their own, so the service's are left alone.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class VirgoWebTestBase {

    protected static final Path FILE_ROOT;

    protected static final HttpServer STUB_SERVER;

    static {
        // This runs at class load, before Spring reads @DynamicPropertySource, so the port is
        // known in time. Port 0 lets the system pick a free one. A failure here makes every
        // subclass fail with ExceptionInInitializerError.
        try {
            FILE_ROOT = Files.createTempDirectory("virgo-files");
            STUB_SERVER = StubServer.start(0, FILE_ROOT.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    protected MockMvc mockMvc;

    @DynamicPropertySource
    static void stubServerProperties(DynamicPropertyRegistry registry) {
        // All four service URLs point at the one in-process server.
        String url = "http://localhost:" + STUB_SERVER.getAddress().getPort();
        registry.add("plugin.file.local-path", FILE_ROOT::toString);
        registry.add("file.access.url", () -> url);
        registry.add("oss.endpoint", () -> url);
        registry.add("after_server_ip_inner", () -> url);
        registry.add("spring.datasource.url", () -> "jdbc:mariadb://localhost:3306/virgo_test?useUnicode=true&characterEncoding=utf8");
        registry.add("spring.redis.database", () -> 1);
        registry.add("virgo.deploy-topic", () -> "VIRGO_DEPLOY_TOPIC_TEST");
    }

    /**
     * Posts the body (a JSON text or an object turned into JSON) and returns the JSON answer.
     */
    protected JSONObject post(String path, Object body) throws Exception {
        // A String is sent as it is. Passing it through toJSONString would wrap it in quotes as a
        // JSON string.
        String json = body instanceof String ? (String) body : JSON.toJSONString(body);
        // Only HTTP 200 is accepted; business errors arrive inside it as respCode.
        String answer = mockMvc.perform(MockMvcRequestBuilders.post(path).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSON.parseObject(answer);
    }

    /**
     * A name no other test run has used.
     */
    protected static String unique(String prefix) {
        // Nothing here removes test rows, so names must differ between runs against virgo_test.
        return prefix + System.nanoTime();
    }

}
