package com.elrivia.familydoctor.models;

import java.util.List;

/**
 * The blog posts of one category and sub-category, read by Gson from the API.
 */
public class BlogsDataModel {

    private List<BlogsBean> blogs;

    public List<BlogsBean> getBlogs() {
        return blogs;
    }

    public static class BlogsBean {

        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }
    }
}
