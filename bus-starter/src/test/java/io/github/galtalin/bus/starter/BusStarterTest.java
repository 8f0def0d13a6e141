/*
 * Checks that starting a Spring Boot context makes this class's @Pull method reachable through the
 * default hub, and that closing the context takes it away again.
 */
package io.github.galtalin.bus.starter;

import io.github.galtalin.bus.Bus;
import io.github.galtalin.bus.core.Pull;
import org.junit.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;

import java.util.*;

import static org.junit.Assert.assertEquals;

@EnableAutoConfiguration
public class BusStarterTest {
    @Pull("echo")
    public String echo(String text) {
        return text;
    }

    @Test
    public void registersBeansWhileContextRuns() throws Exception {
        List<Object> got = new ArrayList<>();
        var context = SpringApplication.run(BusStarterTest.class);
        Bus.hub().pull("echo", got::add, "hi");
        context.close();
        // After close this pull must add nothing, leaving only the first echo.
        Bus.hub().pull("echo", got::add, "hi");
        assertEquals(List.of("hi"), got);
    }
}
