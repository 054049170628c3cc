/*
 * Reads a settings file of option and value pairs and writes a three-command shell script. The
 * first command runs inputMS.R through R. The second runs Metasoft.jar on inputMS.txt under the
 * output path to produce posterior.txt. The third runs NICE.R, which reads that posterior file, so
 * the commands must run in the order written. The constructor does all the work, keeping each
 * option in a string field.
 */
package inputScript;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

public class script
{
  private BufferedReader in;
  private BufferedWriter out;
  private StringTokenizer st;
  private String str, option, value, NICE, java, R, snp, pheno, minGeneNumber, pdefault, mThreshold, outPath, mvalue_method, mcmc_sample, seed, mvalue_p_thres, mvalue_prior_sigma, mvalue_prior_beta1, mvalue_prior_beta2;

  public static void main(String[] args)
  {
    new script(args[0], args[1]);
  }

  public script(String input, String output)
  {
    try
    {
      // Defaults are set before reading so that options left out of the file still print a value;
      // options without a default print "null".
      minGeneNumber = "10"; mThreshold = "0.5"; mvalue_method = "mcmc"; mcmc_sample = "1000000"; seed = "0"; mvalue_p_thres = "1.0"; mvalue_prior_sigma = "0.5"; mvalue_prior_beta1 = "1"; mvalue_prior_beta2 = "5";
      in = new BufferedReader(new FileReader(input));
      out = new BufferedWriter(new FileWriter(output));
      while ((str = in.readLine()) != null)
      {
        if (str.trim().length() > 0)
        {
          // Splitting on '=', tab and space accepts both "-seed=7" and "-seed 7", giving option
          // "-seed" and value "7".
          st = new StringTokenizer(str, "=\t ");
          option = st.nextToken();
          value = st.hasMoreTokens() ? st.nextToken() : null;
          // The first matching branch wins, since each test is a substring match. A line whose
          // first token starts with "#" or "//" is skipped, and a key with no value sets its field
          // to null.
          if (option.startsWith("#") || option.startsWith("//"))
            continue;
          else if (option.contains("-java"))
            java = value;
          else if (option.contains("-R"))
            R = value;
          else if (option.contains("-NICE"))
            NICE = value;
          else if (option.contains("-snp"))
            snp = value;
          else if (option.contains("-pheno"))
            pheno = value;
          else if (option.contains("-min_gene"))
            minGeneNumber = value;
          else if (option.contains("-pvalue"))
            pdefault = value;
          else if (option.contains("-out"))
            outPath = value;
          else if (option.contains("-mvalue_threshold"))
            mThreshold = value;
          else if (option.contains("-mvalue_method"))
            mvalue_method = value;
          else if (option.contains("-mcmc_sample"))
            mcmc_sample = value;
          else if (option.contains("-seed"))
            seed = value;
          else if (option.contains("-mvalue_p_thres"))
            mvalue_p_thres = value;
          else if (option.contains("-mvalue_prior_sigma"))
            mvalue_prior_sigma = value;
          else if (option.contains("-mvalue_prior_beta"))
          {
            // This option takes two values, as in "-mvalue_prior_beta 1 5", which gives beta1 "1"
            // and beta2 "5".
            mvalue_prior_beta1 = value;
            mvalue_prior_beta2 = st.nextToken();
          }
          else
            System.out.println("Warning: Unrecognized option " + option);
        }
      }

      out.write(R + " CMD BATCH " + "--args -snp=" + snp + " -pheno=" + pheno + " -out=" +  outPath + " -- " + NICE+"/" + "inputMS.R\n\n");
      out.write(java + " -Xmx2048m -jar " + NICE+"/" + "Metasoft.jar -input " + outPath + "/" + "inputMS.txt -mvalue -mvalue_method " + mvalue_method + " -mcmc_sample " + mcmc_sample + " -seed " + seed + " -mvalue_p_thres " + mvalue_p_thres + " -mvalue_prior_sigma " + mvalue_prior_sigma + " -mvalue_prior_beta " + mvalue_prior_beta1 + " " + mvalue_prior_beta2 + " -pvalue_table " + NICE+"/" + "HanEskinPvalueTable.txt -output " + outPath + "/" + "posterior.txt\n\n");
      // The M-value file passed here is the posterior.txt written by the Metasoft command just
      // above.
      out.write(R + " CMD BATCH " + "--args -snp=" + snp + " -pheno=" + pheno + " -MvalueThreshold=" + mThreshold + " -Mvalue=" + outPath+"/"+"posterior.txt" + " -minGeneNumber=" + minGeneNumber + " -Pdefault=" + pdefault + " -out=" + outPath + " -NICE=" + NICE + " -- " + NICE+"/" + "NICE.R\n");

      in.close();
      out.close();
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }
}
