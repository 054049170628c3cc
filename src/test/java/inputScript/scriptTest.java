/*
 * Tests that script reads an option file and writes three commands, separated by blank lines, to
 * an output file. The run helper writes the given option text to a temporary file and constructs
 * script with both paths. It then returns the written output, so each test only supplies options
 * and compares the exact expected text.
 */
package inputScript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class scriptTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Every call uses the same options.txt name, and TemporaryFolder.newFile throws if that file
   * already exists, so each test can call run only once; the output is read as soon as the
   * constructor returns.
   */
  private String run(String options) throws Exception
  {
    File input = folder.newFile("options.txt");
    File output = new File(folder.getRoot(), "commands.txt");
    Files.write(input.toPath(), options.getBytes("UTF-8"));
    new script(input.getPath(), output.getPath());
    return new String(Files.readAllBytes(output.toPath()), "UTF-8");
  }

  @Test
  public void writesTheThreeCommandsInOrder() throws Exception
  {
    // Options are given with =, a tab and a space to show that all three separators are accepted.
    // -pvalue reappears as -Pdefault in the third command, and -java is used only as the program
    // of the second command.
    String text = run("-R=/usr/bin/R\n-java\t/usr/bin/java\n-NICE /opt/nice\n-snp=snp.txt\n-pheno pheno.txt\n-pvalue=0.05\n-out=/tmp/out\n");
    assertEquals("/usr/bin/R CMD BATCH --args -snp=snp.txt -pheno=pheno.txt -out=/tmp/out -- /opt/nice/inputMS.R\n\n"
        + "/usr/bin/java -Xmx2048m -jar /opt/nice/Metasoft.jar -input /tmp/out/inputMS.txt -mvalue -mvalue_method mcmc -mcmc_sample 1000000 -seed 0 -mvalue_p_thres 1.0 -mvalue_prior_sigma 0.5 -mvalue_prior_beta 1 5 -pvalue_table /opt/nice/HanEskinPvalueTable.txt -output /tmp/out/posterior.txt\n\n"
        + "/usr/bin/R CMD BATCH --args -snp=snp.txt -pheno=pheno.txt -MvalueThreshold=0.5 -Mvalue=/tmp/out/posterior.txt -minGeneNumber=10 -Pdefault=0.05 -out=/tmp/out -NICE=/opt/nice -- /opt/nice/NICE.R\n", text);
  }

  @Test
  public void skipsCommentsBlankAndUnknownLinesAndKeepsDefaults() throws Exception
  {
    // Lines starting with # or //, empty or whitespace-only lines and the unknown -colour key are
    // all ignored.
    String text = run("#-pheno=commented.txt\n//-out=commented\n#\n\n \t\n-colour red\n-snp=s.txt\n-mvalue_prior_beta 2 7\n");
    // Options that are never set print as the literal text null, even inside built paths such as
    // null/inputMS.R. The other Metasoft settings keep their defaults, while -mvalue_prior_beta
    // takes both given values, 2 7.
    assertEquals("null CMD BATCH --args -snp=s.txt -pheno=null -out=null -- null/inputMS.R\n\n"
        + "null -Xmx2048m -jar null/Metasoft.jar -input null/inputMS.txt -mvalue -mvalue_method mcmc -mcmc_sample 1000000 -seed 0 -mvalue_p_thres 1.0 -mvalue_prior_sigma 0.5 -mvalue_prior_beta 2 7 -pvalue_table null/HanEskinPvalueTable.txt -output null/posterior.txt\n\n"
        + "null CMD BATCH --args -snp=s.txt -pheno=null -MvalueThreshold=0.5 -Mvalue=null/posterior.txt -minGeneNumber=10 -Pdefault=null -out=null -NICE=null -- null/NICE.R\n", text);
  }
}
