/*
 * Carries self, next and previous page links, each holding only an href. The inner classes are
 * non-static, so each needs an enclosing Links instance.
 */
package com.dorlelia.pos.models.hypermedia;

import java.io.Serializable;

public class Links implements Serializable {
    public class Self implements Serializable {
        public String href;
        }

    public class Next implements Serializable {
    public String href;
    }

    public class Previous implements Serializable {
    public String href;
    }

    public Links.Self self;
    public Links.Next next;
    public Links.Previous previous;
}
