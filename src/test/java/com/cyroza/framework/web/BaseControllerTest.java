/*
 * Tests BaseController's exception handling with a standalone MockMvc and a nested controller that
 * throws a different exception for each path. Each test checks the JSON code and message, and two
 * also check captured console output for a logged stack trace.
 */
package com.cyroza.framework.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.cyroza.commons.exception.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.*;
import org.springframework.test.web.servlet.*;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.*;

/**
 * Supplies the CapturedOutput parameters, so tests can read what logging wrote to standard out.
 */
@ExtendWith(OutputCaptureExtension.class)
class BaseControllerTest {

    @RestController
    static class OrderController extends BaseController {

        @GetMapping("/{kind}")
        String fail(@PathVariable String kind) {
            // Any path other than the two named values throws IllegalStateException.
            throw switch(kind) {
                case "business" -> new GomeBusinessException("B01", "out of stock");
                case "runtime" -> new GomeRuntimeException("R01", "service down");
                default -> new IllegalStateException("secret");
            };
        }
    }

    /**
     * standaloneSetup registers only this controller and loads no application context.
     */
    private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new OrderController()).build();

    /**
     * Returns the ResultActions so a caller can chain further expectations, as the last test does.
     */
    private ResultActions expect(String path, String code, String message) throws Exception {
        return mvc.perform(get(path))
                .andExpect(jsonPath("$.code").value(code))
                .andExpect(jsonPath("$.message").value(message));
    }

    @Test
    void businessExceptionLogsNoStackTrace(CapturedOutput output) throws Exception {
        expect("/business", "B01", "out of stock");
        // A tab followed by "at " begins a stack-trace frame line, so its absence means no trace
        // was logged.
        assertThat(output.getOut()).contains("code : B01").doesNotContain("\tat ");
    }

    @Test
    void runtimeExceptionLogsStackTrace(CapturedOutput output) throws Exception {
        expect("/runtime", "R01", "service down");
        assertThat(output.getOut()).contains("GomeRuntimeException: service down").contains("\tat ");
    }

    @Test
    void otherExceptionHidesItsMessage() throws Exception {
        // Other exceptions map to code 9999 and a fixed message, and the body must not contain the
        // original message.
        expect("/other", "9999", "操作失败").andExpect(content().string(not(containsString("secret"))));
    }
}
