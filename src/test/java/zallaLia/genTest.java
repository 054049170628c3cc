/*
 * Checks that gen takes the snp option from an option file and writes its value, followed by a
 * newline, to the output path.
 */
package zallaLia;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class genTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void writesTheLastSnpPath() throws Exception
  {
    File input = folder.newFile("options.txt");
    File output = new File(folder.getRoot(), "snp.txt");
    // The snp key appears twice, once with a space and once with =, and the later value
    // /data/second.txt wins; the other keys are ignored.
    Files.write(input.toPath(), "-R=/usr/bin/R\n-snp /data/first.txt\n-pheno=p.txt\n-snp=/data/second.txt\n-out=/tmp/o\n".getBytes("UTF-8"));
    new gen(input.getPath(), output.getPath());
    assertEquals("/data/second.txt\n", new String(Files.readAllBytes(output.toPath()), "UTF-8"));
  }
}
