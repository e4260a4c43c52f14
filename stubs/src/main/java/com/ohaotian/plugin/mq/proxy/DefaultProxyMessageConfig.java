// Stand-in for the plug-in library's message config, written from its callers in this project.
package com.ohaotian.plugin.mq.proxy;

import lombok.Getter;
import lombok.Setter;

/**
 * Identity of a producer or consumer: its id, the subject (topic) and, for consumers, the tags it
 * accepts (null or empty accepts every tag).
 */
@Getter
@Setter
public class DefaultProxyMessageConfig {

    /** Producer or consumer id. */
    private String id;

    /** Subject (topic); with the Redis stand-in it is the pub/sub channel. */
    private String subject;

    /** Tags a consumer accepts. */
    private String[] tags;
}
