/*
 * Carries an email's recipients, subject, plain and HTML bodies, attachments and sender address in
 * public fields. The overloaded constructors fill fewer fields in turn, and any field not passed
 * stays null.
 */
package com.dorlelia.pos.models;

import com.dorlelia.pos.models.sales.EmailAttachment;

import java.io.Serializable;

public class EmailMessage implements Serializable {
    public String[] ToAddresses;
    public String Subject;
    public String PlainBody;
    public String HtmlBody;
    public EmailAttachment[] Attachments;
    public String FromAddress;

    /**
     * The arrays are stored by reference, so later changes the caller makes to them show up here.
     */
    public EmailMessage(String[] toAddresses, String subject, String plainBody, String htmlBody, EmailAttachment[] attachments, String fromAddress) {
        this.ToAddresses = toAddresses;
        this.Subject = subject;
        this.PlainBody = plainBody;
        this.HtmlBody = htmlBody;
        this.Attachments = attachments;
        this.FromAddress = fromAddress;
    }

    /**
     * Leaves FromAddress null.
     */
    public EmailMessage(String[] toAddresses, String subject, String plainBody, String htmlBody, EmailAttachment[] attachments) {
        this.ToAddresses = toAddresses;
        this.Subject = subject;
        this.PlainBody = plainBody;
        this.HtmlBody = htmlBody;
        this.Attachments = attachments;
    }

    /**
     * Leaves every field null, for callers that assign the public fields directly.
     */
    public EmailMessage() {
    }

    /**
     * Leaves Attachments and FromAddress null.
     */
    public EmailMessage(String[] toAddresses, String subject, String plainBody, String htmlBody) {
        this.ToAddresses = toAddresses;
        this.Subject = subject;
        this.PlainBody = plainBody;
        this.HtmlBody = htmlBody;
    }


}
