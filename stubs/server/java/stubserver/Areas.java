// Stand-in for the app's backend: registers the handlers of every area.
package stubserver;

class Areas {
    static void registerAll(ApiServer server) {
        StudentJobsArea.register(server);
        StudentResumeArea.register(server);
        StudentMessageArea.register(server);
        CampusAgentArea.register(server);
        CompanyAccountArea.register(server);
        CompanyJobsArea.register(server);
        CompanyTalentArea.register(server);
        CompanyMoneyArea.register(server);
        CommonArea.register(server);
        StudentAccountArea.register(server);
    }
}
