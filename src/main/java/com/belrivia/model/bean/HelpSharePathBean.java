package com.belrivia.model.bean;

/**
 * The mini-program help-friend page that a share opens (path) with its query, sent as JSON in the
 * share link.
 */
public class HelpSharePathBean {
    private String path;
    private QueryBean query;

    public HelpSharePathBean(String path, QueryBean query) {
        this.path = path;
        this.query = query;
    }

    public static class QueryBean {
        private String receive_id;
        private String user_id;

        public QueryBean(String receive_id, String user_id) {
            this.receive_id = receive_id;
            this.user_id = user_id;
        }
    }
}
