package biz.source_code.miniTemplator;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the MiniTemplator template engine (a small third-party library that no registry
 * serves), written for the calls the app makes (FeedbackEmailTemplate): a template file with
 * variables written ${name} and blocks written between <!-- $BeginBlock name --> and
 * <!-- $EndBlock name -->. setVariable fills a variable, addBlock makes a block appear once in the
 * output, generateOutput gives the filled template; variables never set come out empty and blocks
 * never added are left out.
 */
public class MiniTemplator {
    private static final Pattern BLOCK = Pattern.compile(
            "<!--\\s*\\$BeginBlock\\s+(\\w+)\\s*-->(.*?)<!--\\s*\\$EndBlock\\s+\\1\\s*-->", Pattern.DOTALL);
    private static final Pattern VARIABLE = Pattern.compile("\\$\\{(\\w+)\\}");

    private final String template;
    private final Map<String, String> variables = new HashMap<>();
    private final Set<String> addedBlocks = new HashSet<>();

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
        addedBlocks.add(blockName);
    }

    public String generateOutput() throws IOException {
        Matcher blocks = BLOCK.matcher(template);
        StringBuffer withBlocks = new StringBuffer();
        while (blocks.find()) {
            String kept = addedBlocks.contains(blocks.group(1)) ? blocks.group(2) : "";
            blocks.appendReplacement(withBlocks, Matcher.quoteReplacement(kept));
        }
        blocks.appendTail(withBlocks);
        Matcher vars = VARIABLE.matcher(withBlocks);
        StringBuffer out = new StringBuffer();
        while (vars.find()) {
            String value = variables.get(vars.group(1));
            vars.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value));
        }
        vars.appendTail(out);
        return out.toString();
    }
}
