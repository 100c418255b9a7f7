package com.elrivia.familydoctor.models;

import java.util.List;

/**
 * The blog categories and their sub-categories, read by Gson from the API.
 */
public class BlogCategoryModel {

    private List<BlogCategoriesBean> blog_categories;

    public List<BlogCategoriesBean> getBlog_categories() {
        return blog_categories;
    }

    public static class BlogCategoriesBean {

        private String category;
        private List<String> sub_categories;

        public String getCategory() {
            return category;
        }

        public List<String> getSub_categories() {
            return sub_categories;
        }
    }
}
