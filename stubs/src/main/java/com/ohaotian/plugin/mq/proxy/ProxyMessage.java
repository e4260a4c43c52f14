// Stand-in for the plug-in library's message, written from its callers in this project.
package com.ohaotian.plugin.mq.proxy;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A message: subject (topic), tag and text content. Travels as JSON.
 */
@Data
@NoArgsConstructor
public class ProxyMessage implements Serializable {

    private static final long serialVersionUID = -4312707615237440365L;

    /** Subject (topic). */
    private String subject;

    /** Tag, matched against the consumer's tags. */
    private String tag;

    /** Message body. */
    private String content;

    public ProxyMessage(String subject, String tag, String content) {
        this.subject = subject;
        this.tag = tag;
        this.content = content;
    }
}
