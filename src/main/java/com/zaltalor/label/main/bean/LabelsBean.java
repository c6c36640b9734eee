package com.zaltalor.label.main.bean;

/**
 * The user's own labels (my/label) come in the same form as the cloud templates.
 */
public class LabelsBean extends TemplateResultBean {
}
