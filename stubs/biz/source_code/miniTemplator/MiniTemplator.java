package biz.source_code.miniTemplator;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the MiniTemplator template engine (a small third-party library that no registry
 * serves), written for the calls the app makes (FeedbackEmailTemplate): a template file with
 * variables written ${name} and blocks written between <!-- $BeginBlock name --> and
 * <!-- $EndBlock name -->. setVariable fills a variable, addBlock adds one copy of a block filled with
 * the variables set so far, generateOutput gives the template with each block's copies in its place and
 * the other variables filled; variables never set come out empty and blocks never added are left out.
 */
public class MiniTemplator {
    private static final Pattern BLOCK = Pattern.compile(
            "<!--\\s*\\$BeginBlock\\s+(\\w+)\\s*-->(.*?)<!--\\s*\\$EndBlock\\s+\\1\\s*-->", Pattern.DOTALL);
    private static final Pattern VARIABLE = Pattern.compile("\\$\\{(\\w+)\\}");

    private final String template;
    private final Map<String, String> variables = new HashMap<>();
    private final Map<String, StringBuilder> addedBlocks = new HashMap<>();

    /** Reads the template file (UTF-8); a file that cannot be read throws UncheckedIOException. */
    public MiniTemplator(String templateFileName) {
        try {
            this.template = new String(Files.readAllBytes(Paths.get(templateFileName)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void setVariable(String variableName, String variableValue) {
        variables.put(variableName, variableValue == null ? "" : variableValue);
    }

    public void addBlock(String blockName) {
        Matcher blocks = BLOCK.matcher(template);
        while (blocks.find()) {
            if (blocks.group(1).equals(blockName)) {
                addedBlocks.computeIfAbsent(blockName, name -> new StringBuilder()).append(fill(blocks.group(2)));
                return;
            }
        }
    }

    public String generateOutput() throws IOException {
        Matcher blocks = BLOCK.matcher(template);
        StringBuilder out = new StringBuilder();
        int at = 0;
        while (blocks.find()) {
            out.append(fill(template.substring(at, blocks.start())));
            StringBuilder copies = addedBlocks.get(blocks.group(1));
            if (copies != null) {
                out.append(copies);
            }
            at = blocks.end();
        }
        return out.append(fill(template.substring(at))).toString();
    }

    private String fill(CharSequence text) {
        Matcher vars = VARIABLE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (vars.find()) {
            String value = variables.get(vars.group(1));
            vars.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value));
        }
        vars.appendTail(out);
        return out.toString();
    }
}
