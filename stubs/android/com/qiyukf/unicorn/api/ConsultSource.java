/* Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, vendor SDK not served by any registry): only the members this app calls. */
package com.qiyukf.unicorn.api;

/** Where a customer service session was opened from, with optional goods to show in it. */
public class ConsultSource {
    public ProductDetail productDetail;

    /** The stand-in session makes no use of the source page, its title or the custom text. */
    public ConsultSource(String uri, String title, String custom) {
    }
}
