// Stand-in for the zzhoujay Markdown library's MarkDown, written for this project: turns Markdown
// (headings, paragraphs, lists, quotes, rules, code, emphasis, links, images) into styled text.
package com.zzhoujay.markdown;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ImageSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkDown {
    private static final float[] HEADING_SIZES = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f};
    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*$");
    private static final Pattern RULE = Pattern.compile("^([-*_])(\\s*\\1){2,}$");
    private static final Pattern BULLET = Pattern.compile("^[-*+]\\s+(.*)$");
    private static final Pattern INLINE = Pattern.compile(
            "!\\[([^\\]]*)\\]\\(([^)\\s]+)[^)]*\\)"     // 1,2 image
            + "|\\[([^\\]]+)\\]\\(([^)\\s]+)[^)]*\\)"  // 3,4 link
            + "|\\*\\*(.+?)\\*\\*|__(.+?)__"           // 5,6 bold
            + "|\\*(.+?)\\*|_(.+?)_"                   // 7,8 italic
            + "|`(.+?)`");                             // 9 code

    public static Spanned fromMarkdown(InputStream source, Html.ImageGetter imageGetter, TextView textView) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        boolean inCode = false, inParagraph = false;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(source, "UTF-8"));
            for (String line; (line = reader.readLine()) != null; ) {
                // Trimming drops all indentation, so nested list items come out flat and
                // four-space indented lines read as paragraphs, unlike Markdown, which nests lists
                // by indent and shows such lines as code.
                String text = line.trim();
                if (text.startsWith("```")) {
                    inCode = !inCode;
                    inParagraph = false;
                    continue;
                }
                int start = out.length();
                if (inCode) {
                    out.append(line).append('\n');
                    out.setSpan(new TypefaceSpan("monospace"), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    continue;
                }
                Matcher heading = HEADING.matcher(text);
                Matcher bullet = BULLET.matcher(text);
                if (text.isEmpty()) {
                    if (inParagraph) {
                        out.append('\n');
                    }
                    inParagraph = false;
                    continue;
                }
                boolean paragraph = false;
                // Text underlined with a line of = signs is joined into its paragraph, and text
                // underlined with dashes is followed by a rule, unlike Markdown, where both
                // underlines make the text a heading.
                if (heading.matches()) {
                    appendInline(out, heading.group(2), imageGetter);
                    span(out, start, new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(HEADING_SIZES[heading.group(1).length() - 1]));
                } else if (RULE.matcher(text).matches()) {
                    Drawable rule = new ColorDrawable(Color.LTGRAY);
                    rule.setBounds(0, 0, Math.max(1, textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight()), 2);
                    out.append('\uFFFC');
                    span(out, start, new ImageSpan(rule));
                } else if (text.startsWith(">")) {
                    appendInline(out, text.substring(1).trim(), imageGetter);
                    span(out, start, new QuoteSpan());
                } else if (bullet.matches()) {
                    appendInline(out, bullet.group(1), imageGetter);
                    span(out, start, new BulletSpan(16));
                } else {
                    if (inParagraph) {
                        out.replace(out.length() - 1, out.length(), " ");
                    }
                    appendInline(out, text, imageGetter);
                    paragraph = true;
                }
                inParagraph = paragraph;
                out.append('\n');
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    private static void span(SpannableStringBuilder out, int start, Object... spans) {
        for (Object span : spans) {
            out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void appendInline(SpannableStringBuilder out, String text, Html.ImageGetter imageGetter) {
        Matcher m = INLINE.matcher(text);
        int last = 0;
        while (m.find()) {
            out.append(text, last, m.start());
            last = m.end();
            int start = out.length();
            if (m.group(2) != null) {
                Drawable image = imageGetter == null ? null : imageGetter.getDrawable(m.group(2));
                if (image == null) {
                    out.append(m.group(1));
                } else {
                    out.append('\uFFFC');
                    span(out, start, new ImageSpan(image, m.group(2)));
                }
            } else if (m.group(4) != null) {
                appendInline(out, m.group(3), imageGetter);
                span(out, start, new URLSpan(m.group(4)));
            } else if (m.group(5) != null || m.group(6) != null) {
                appendInline(out, m.group(5) != null ? m.group(5) : m.group(6), imageGetter);
                span(out, start, new StyleSpan(Typeface.BOLD));
            } else if (m.group(7) != null || m.group(8) != null) {
                appendInline(out, m.group(7) != null ? m.group(7) : m.group(8), imageGetter);
                span(out, start, new StyleSpan(Typeface.ITALIC));
            } else {
                out.append(m.group(9));
                span(out, start, new TypefaceSpan("monospace"));
            }
        }
        out.append(text, last, text.length());
    }
}
