package com.evrodex.genius.street.jobs;

import android.app.Activity;
import com.evrodex.genius.street.R;
import org.junit.Test;

public class AgentExploreTest extends AgentTest {
    @Test
    public void explore() throws Exception {
        Activity main = agentMain();
        Activity money = open(main, R.id.rl_yue);
        System.out.println("=== MONEY " + toast() + "\n" + screen(money));
        Activity trade = open(main, R.id.rl_order_detail);
        System.out.println("=== TRADE\n" + screen(trade));
        Activity jobs = open(main, R.id.rl_job_manger);
        System.out.println("=== JOBS\n" + screen(jobs));
        Activity jz = open(main, R.id.rl_jz_job_manger);
        System.out.println("=== JZ\n" + screen(jz));
        Activity rm = open(main, R.id.rl_rab1);
        System.out.println("=== RESUMES\n" + screen(rm));
        Activity inv = open(main, R.id.rl_invite);
        System.out.println("=== INVITE\n" + screen(inv));
        Activity auth = open(main, R.id.rl_auth);
        System.out.println("=== AUTH\n" + screen(auth));
    }
}
